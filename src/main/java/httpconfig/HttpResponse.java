/*
 * Immutable pair of HTTP status code and body text; the body may be null.
 */
package httpconfig;

public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
