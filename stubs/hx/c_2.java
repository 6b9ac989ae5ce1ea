package hx;

import org.apache.commons.csv.CSVPrinter;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in: commons-csv's CSVPrinter under its minified name; hands on to org.apache.commons.csv.CSVPrinter.
 * a = the output the records go to, h / a(list) = printRecord, d / e = the record and line counters the caller keeps.
 */
public final class c_2 {

    public final Writer a;
    public int d;
    public int e;
    private final CSVPrinter printer;

    public c_2(Writer out, ix.a_2 format) throws IOException {
        this.a = out;
        this.printer = new CSVPrinter(out, format.format);
    }

    public void h(Object... values) throws IOException {
        printer.printRecord(values);
    }

    public void a(Iterable<?> values) throws IOException {
        printer.printRecord(values);
    }
}
