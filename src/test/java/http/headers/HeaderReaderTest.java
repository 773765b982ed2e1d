/*
 * Checks that HeaderReader reads header lines up to the empty line, leaves the body in the source,
 * and lowers its limit by each line's length.
 */
package http.headers;

import static org.junit.Assert.assertEquals;

import io.BufferedSource;

import okio.Buffer;

import org.junit.Test;

public class HeaderReaderTest {

    @Test
    public void readsHeaderLinesUpToTheBlankLineAndCountsThemAgainstTheLimit() throws Exception {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nX-Id: 7\r\n\r\nbody");
        HeaderReader reader = new HeaderReader(new BufferedSource(source));
        okhttp3.Headers headers = reader.readHeaders().headers;
        assertEquals(2, headers.size());
        assertEquals("text/plain", headers.get("Content-Type"));
        assertEquals("7", headers.get("X-Id"));
        // From 262,144 the limit drops by 24 and 7, the lengths of the two header lines without
        // CRLF.
        assertEquals(262144 - 24 - 7, reader.limit);
        assertEquals("body", source.readUtf8());
    }
}
