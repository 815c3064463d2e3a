// Stand-in for the label printer SDK's com.application.print.PrintPort (no registry serves it, and the
// Bluetooth printer is a device that is not rebuilt): it takes the page's drawing calls, but no printer
// is ever connected, so connect answers false and print sends nothing.
package com.application.print;

import java.util.ArrayList;
import java.util.List;

public class PrintPort {
    private final List<String> page = new ArrayList<>();

    public boolean connect(String name, String address) {
        return false;
    }

    public void disconnect() {
    }

    public void pageSetup(int width, int height) {
        page.clear();
        page.add("page " + width + "x" + height);
    }

    public void drawText(int x, int y, String text, int size, int rotate, int bold, boolean reverse, boolean underline) {
        page.add("text " + x + "," + y + " " + text);
    }

    public void drawText(int x, int y, int width, int height, String text, int size, int rotate, int bold,
                         boolean reverse, boolean underline) {
        page.add("text " + x + "," + y + " " + width + "x" + height + " " + text);
    }

    public void drawLine(int lineWidth, int x0, int y0, int x1, int y1, boolean fullline) {
        page.add("line " + x0 + "," + y0 + "-" + x1 + "," + y1);
    }

    /** No printer is connected: the page is dropped and false answered. */
    public boolean print(int horizontal, int skip) {
        page.clear();
        return false;
    }
}
