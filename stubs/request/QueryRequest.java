// Stand-in for a Play Services query request.
package request;
public class QueryRequest {
    public final QueryOptions options;

    public QueryRequest(QueryOptions options) {
        this.options = options;
    }
}
