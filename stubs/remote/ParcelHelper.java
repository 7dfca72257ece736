// Stand-in for Play Services' parcel writer.
package remote;
import android.os.Parcel;
import request.QueryOptions;
import request.QueryRequest;

public class ParcelHelper {
    public static void writeParcelable(Parcel data, QueryRequest request) {
        QueryOptions o = request.options;
        data.writeInt(1);
        data.writeInt(o.a);
        data.writeInt(o.b);
        data.writeInt(o.c);
        data.writeInt(o.d ? 1 : 0);
    }
}
