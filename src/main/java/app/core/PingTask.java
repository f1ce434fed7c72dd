/*
 * Work task that sends a ping with two int payloads through a MultiplexedConnection's writer,
 * always with reply set to true.
 */
package app.core;

import java.io.IOException;

public final class PingTask extends WorkTask {
    public final MultiplexedConnection connection;
    public final boolean reply;
    public final int payload1;
    public final int payload2;

    public PingTask(MultiplexedConnection connection, int payload1, int payload2) {
        // The task name shows both payloads as 8-digit hex, e.g. payloads 1 and 2 give "ping
        // 0000000100000002".
        super("OkHttp %s ping %08x%08x", new Object[]{connection.connectionName, Integer.valueOf(payload1), Integer.valueOf(payload2)});
        this.connection = connection;
        this.reply = true;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final void execute() {
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        boolean reply = this.reply;
        MultiplexedConnection connection = this.connection;
        connection.getClass();
        try {
            connection.writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            // A failed write passes the IOException to connection.fail with the two codes 2 and 2.
            connection.fail(2, 2, e);
        }
    }
}
