/*
 * Acts as a Supplier that reads one line from reader on each call, stores it in holder.value and
 * returns it; a null at end of stream is stored and returned too, and any checked exception from
 * reading is rethrown unchecked through sneakyThrow.
 */
package com.pelrotor.android.web;

import java.io.BufferedReader;

import unnamed.Lambda;
import unnamed.Refs;
import unnamed.Supplier;

public final class LineReader extends Lambda implements Supplier {
    public final Refs.StringRef holder;

    public final BufferedReader reader;

    public LineReader(final Refs.StringRef holder, final BufferedReader reader) {
        super(0);
        this.holder = holder;
        this.reader = reader;
    }

    @Override
    public final Object readLine() {
        try {
            this.holder.value = reader.readLine();
            return this.holder.value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
