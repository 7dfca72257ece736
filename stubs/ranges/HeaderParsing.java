// Stand-in for Fresco's BytesRange, read from a Content-Range header.
package ranges;

import java.util.regex.Pattern;

public class HeaderParsing {
    public static final int TO_END_OF_CONTENT = Integer.MAX_VALUE;
    private static final Pattern PARTS = Pattern.compile("[-/ ]");
    public final int from, to;

    public HeaderParsing(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public static HeaderParsing parseContentRange(String header) {
        if (header == null) return null;
        try {
            String[] parts = PARTS.split(header);
            if (parts.length != 4 || !parts[0].equals("bytes")) throw new IllegalArgumentException();
            int from = Integer.parseInt(parts[1]), to = Integer.parseInt(parts[2]), length = Integer.parseInt(parts[3]);
            if (to <= from || length <= to) throw new IllegalArgumentException();
            return new HeaderParsing(from, to < length - 1 ? to : TO_END_OF_CONTENT);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid Content-Range header value: \"" + header + "\"", e);
        }
    }
}
