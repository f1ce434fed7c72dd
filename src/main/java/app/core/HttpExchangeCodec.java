/*
 * Contract for one HTTP exchange over a connection: writing request headers and body, flushing and
 * finishing the request, reading response headers, reported content length and body, and
 * cancelling.
 */
package app.core;

import java.io.IOException;

public interface HttpExchangeCodec {
    ExchangeSink createRequestBody(ExchangeRequest request, long contentLength);

    void cancel();

    ExchangeConnection connection();

    ExchangeResponseBody openResponseBody(ExchangeResponse response);

    ExchangeResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(ExchangeResponse response);

    void writeRequestHeaders(ExchangeRequest request) throws IOException;

    void flushRequest();

    void finishRequest();
}
