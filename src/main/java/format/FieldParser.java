/*
 * One method, parse, taking a ParseContext, a string, an int index and a Locale and returning an
 * int.
 */
package format;

import fields.ParseContext;

import java.util.Locale;

public interface FieldParser {
    int parse(ParseContext parseContext, String str, int i, Locale locale);
}
