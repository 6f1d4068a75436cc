/*
 * Extends WriterAdapter and reads the insets holder's kernel once in the insets constructor.
 * bindWriter does nothing, and writeBlock only calls the superclass. The no-argument constructor
 * skips the kernel read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.core.view.WindowInsetsCompat;

public class ScreenStateAdapter extends WriterAdapter {
    public ScreenStateAdapter(WindowInsetsCompat context) {
        super(context);
        context.holder.readKernel();
    }

    @Override
    public void bindWriter(WindowInsetsCompat context) {
    }

    @Override
    public void writeBlock(int statement, EdgeInsets target) {
        super.writeBlock(statement, target);
    }

    public ScreenStateAdapter() {
    }
}
