/*
 * Gives a logger at INFO an output method that collects lines, then checks that only the INFO and
 * ERROR messages arrive, in order, and that a fresh a_2 answers c(ERROR) with false.
 */
package uk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LoggerLevelTest {

    @Test
    public void passesOnlyMessagesAtOrAboveItsLevel() {
        List<String> logged = new ArrayList<>();
        c_2 logger = new c_2(b_2.INFO) {
            @Override
            public void e(b_2 level, String msg) {
                logged.add(level + ":" + msg);
            }
        };
        // Neither debug call, plain or supplier-based, may produce output, because the expected
        // list begins with the INFO line.
        logger.a("debug");
        logger.d(() -> "lazy debug");
        logger.b(b_2.INFO, "info");
        logger.b(b_2.ERROR, "error");
        assertEquals(List.of("INFO:info", "ERROR:error"), logged);

        c_2 empty = new a_2();
        empty.b(b_2.ERROR, "dropped");
        assertEquals(false, empty.c(b_2.ERROR));
    }
}
