/*
 * Downloads a URL into a file on a background thread. doInBackground calls a, which first asks the
 * server for the content length and then copies exactly that many bytes into the file.
 * onPostExecute passes the file to the bn callback only when a returned true. Every entry point
 * first checks Pe.b and sends unexpected throwables to Pe.a, returning null instead of rethrowing.
 */
package app.core;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class cn extends AsyncTask {

    public final String a;
    public final File b;
    public final bn c;

    public cn(String uriStr, File file, bn callback) {
        Ku.h(uriStr, "uriStr");
        this.a = uriStr;
        this.b = file;
        this.c = callback;
    }

    public final Boolean a(String... params) {
        if (Pe.b(this)) {
            return null;
        }
        try {
            Ku.h(params, "args");
            try {
                URL url = new URL(this.a);
                // One connection is opened only to read the length and is disconnected right away.
                // The body is then fetched with a second request through openStream.
                URLConnection lengthConnection = url.openConnection();
                int contentLength;
                try {
                    contentLength = lengthConnection.getContentLength();
                } finally {
                    if (lengthConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) lengthConnection).disconnect();
                    }
                }
                // getContentLength gives -1 when the length is unknown, and in that case the
                // download fails instead of reading until the stream ends.
                if (contentLength < 0) {
                    return Boolean.FALSE;
                }
                DataInputStream dataInputStream = new DataInputStream(url.openStream());
                try {
                    DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.b));
                    try {
                        byte[] bArr = new byte[8192];
                        // Each read asks for at most the bytes still expected. For 20,000 bytes,
                        // the reads request up to 8192, 8192, then 3616. A length of 0 skips the
                        // loop and leaves an empty file, and the method returns TRUE.
                        long remaining = contentLength;
                        while (remaining > 0) {
                            int read = dataInputStream.read(bArr, 0, (int) Math.min(bArr.length, remaining));
                            // If the stream ends before the announced length, EOFException is
                            // thrown and the catch turns it into FALSE, leaving the partly written
                            // file in place.
                            if (read < 0) {
                                throw new EOFException();
                            }
                            dataOutputStream.write(bArr, 0, read);
                            remaining -= read;
                        }
                        dataOutputStream.flush();
                    } finally {
                        dataOutputStream.close();
                    }
                } finally {
                    dataInputStream.close();
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                // Any Exception, including a malformed URL or an I/O error, yields FALSE. Only
                // throwables that are not Exceptions reach Pe.a.
                return Boolean.FALSE;
            }
        } catch (Throwable th) {
            Pe.a(this, th);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (Pe.b(this)) {
            return null;
        }
        try {
            return a((String[]) params);
        } catch (Throwable th) {
            Pe.a(this, th);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (Pe.b(this)) {
            return;
        }
        try {
            // A null result, which a or doInBackground return after passing a throwable to Pe.a,
            // throws NullPointerException when unboxed here, and the outer catch hands it to Pe.a.
            boolean succeeded = (Boolean) result;
            if (!Pe.b(this) && succeeded) {
                try {
                    // The callback receives the destination file only after a successful download.
                    // On failure it is not called.
                    this.c.a(this.b);
                } catch (Throwable th) {
                    Pe.a(this, th);
                }
            }
        } catch (Throwable th) {
            Pe.a(this, th);
        }
    }
}
