package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Printed Component Helper.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PrintedComponentHelper {
    /**
     * The constant INDENT_SMALL.
     */
    public static final String INDENT_SMALL;
    /**
     * The constant INDENT_MEDIUM.
     */
    public static final String INDENT_MEDIUM;
    /**
     * The constant INDENT_LARGE.
     */
    public static final String INDENT_LARGE;
    /**
     * The constant LINE_FEED.
     */
    public static final PrintedComponent LINE_FEED;

    static {
        // Built once at class load: INDENT_SMALL is 2 spaces, INDENT_MEDIUM 4 and INDENT_LARGE 9.
        // setLength(0) empties the builder before each one.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.setLength(0);
        for (int i = 0; i < 2; i++) {
            stringBuilder.append(" ");
        }
        INDENT_SMALL = stringBuilder.toString();

        stringBuilder.setLength(0);
        for (int i = 0; i < 4; i++) {
            stringBuilder.append(" ");
        }
        INDENT_MEDIUM = stringBuilder.toString();

        stringBuilder.setLength(0);
        for (int i = 0; i < 9; i++) {
            stringBuilder.append(" ");
        }
        INDENT_LARGE = stringBuilder.toString();

        // One shared, mutable instance. Every list from lineFeeds and dividers holds this same
        // object, so changing it, for example with setFeedLines, affects all of them.
        LINE_FEED = new PrintedComponent();
        LINE_FEED.setType(PrintedComponent.Type.LineFeed);
        LINE_FEED.setFeedLines(1);
    }

    /**
     * Instantiates a new Printed Component Helper.
     */
    private PrintedComponentHelper() {
        // hidden constructor to prevent object creation of static only class
    }

    /**
     * Gets default template.
     *
     * @return the default PrintedComponent template
     */
    @NonNull
    public static PrintedComponent getDefaultTemplate() {
        // Left justified, unlike the Center default of the PrintedComponent constructor. Text
        // stays null.
        PrintedComponent component = new PrintedComponent();
        component.setType(PrintedComponent.Type.Text);
        component.setTextFont((PrintedComponent.TextFont.Normal));
        component.setTextSize((PrintedComponent.TextSize.Normal));
        component.setTextStyle((PrintedComponent.TextStyle.Normal));
        component.setJustification(PrintedComponent.Justification.Left);
        return component;
    }

    /**
     * Gets center template.
     *
     * @return the center justified PrintedComponent template
     */
    @NonNull
    public static PrintedComponent getCenterTemplate() {
        PrintedComponent component = getDefaultTemplate();
        component.setJustification(PrintedComponent.Justification.Center);
        // The text is an empty string rather than null.
        component.setText("");
        return component;
    }

    /**
     * @return the fullSplit justified PrintedComponent template
     */
    @NonNull
    public static PrintedComponent getFullSplitTemplate() {
        PrintedComponent component = getDefaultTemplate();
        component.setJustification(PrintedComponent.Justification.FullSplit);
        // Both sides start as empty strings rather than null.
        component.setFullSplitTextLeft("");
        component.setFullSplitTextRight("");
        return component;
    }

    /**
     * Dividers list.
     *
     * @param howMany the how many
     * @param dashed  the dashed
     * @return the list
     */
    @NonNull
    public static List<PrintedComponent> dividers(int howMany, boolean dashed) {
        // Always includes line feeds.
        return dividers(howMany, dashed, true);
    }

    /**
     * Dividers list.
     *
     * @param howMany           the how many
     * @param dashed            the dashed
     * @param shouldAddLineFeed the should add line feed
     * @return the list
     */
    public static List<PrintedComponent> dividers(int howMany, boolean dashed, boolean shouldAddLineFeed) {
        List<PrintedComponent> dividerList = new ArrayList<>();

        // With line feeds, howMany = 2 gives feed, divider, feed, divider, feed, which is 2 *
        // howMany + 1 entries. Without them, only the howMany dividers.
        if (shouldAddLineFeed) {
            dividerList.addAll(lineFeeds(1));
        }

        // A howMany of zero or less adds no dividers, leaving one line feed or an empty list.
        for (int i = 0; i < howMany; ++i) {
            PrintedComponent divider = new PrintedComponent(PrintedComponent.Type.Divider);
            divider.setDashedDivider(dashed);
            dividerList.add(divider);
            if (shouldAddLineFeed) {
                dividerList.add(LINE_FEED);
            }
        }

        return dividerList;
    }

    /**
     * Line feeds list.
     *
     * @param howMany the how many
     * @return the list
     */
    @NonNull
    public static List<PrintedComponent> lineFeeds(int howMany) {
        List<PrintedComponent> lineFeedList = new ArrayList<>();

        // A howMany of zero or less returns an empty list.
        for (int i = 0; i < howMany; ++i) {
            lineFeedList.add(LINE_FEED);
        }

        return lineFeedList;
    }

    /**
     * Cut paper list.
     *
     * @return List<PrintedComponent> cut
     */
    @NonNull
    public static List<PrintedComponent> cutPaper() {
        List<PrintedComponent> cutPaperList = new ArrayList<>();
        cutPaperList.add(new PrintedComponent(PrintedComponent.Type.Cut));
        return cutPaperList;
    }
}
