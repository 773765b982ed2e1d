/*
 * Three locale-aware operations on a FieldValue: calculateLength, parseField with an int argument,
 * and printTo appending into a StringBuffer.
 */
package format;

import fields.FieldValue;

import java.util.Locale;

public interface Printer {
    int calculateLength(FieldValue fieldValue, Locale locale);

    int parseField(FieldValue fieldValue, int i, Locale locale);

    void printTo(StringBuffer stringBuffer, FieldValue fieldValue, Locale locale);
}
