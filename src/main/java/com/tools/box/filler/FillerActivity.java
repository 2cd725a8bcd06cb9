/*
 * An Activity whose onCreate inflates one layout resource as its content, plus many small helpers
 * that share no state with it or with each other. Each printHello variant prints a fixed line,
 * each reportTimeStatus variant compares fresh clock readings against a starting reading, each
 * spinDelay variant runs a ten-step loop with an empty body, each throwWrapped variant raises a
 * wrapped exception, and each getCurrentDate variant builds a new Date. No helper calls another,
 * and onCreate calls none of them.
 */
package com.tools.box.filler;

import android.app.Activity;
import android.os.Bundle;

import com.hippo.tools.box.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Ignores args entirely, so null or empty arrays behave the same, and writes Hello plus a line
     * separator to standard output.
     */
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once as startTime, then each branch condition takes its own new
     * reading, so the two tests can see different times. For example, with startTime 1000, a first
     * recheck of 1000 fails the less-than test and a second recheck of 1001 fails the equality
     * test, so control lands in the final branch. The first branch can run only if the system
     * clock is set back between reads, since currentTimeMillis follows wall time rather than a
     * monotonic source.
     */
    void reportTimeStatus14() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the second fresh reading falls in the same millisecond as startTime.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as reportTimeStatus14. The printed line depends on readings taken
     * at separate moments, so repeated calls can print different lines.
     */
    void reportTimeStatus11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeStatus6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeStatus2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the lone semicolon after the header, so ten increments of a local counter
     * are the method's only effect. It returns nothing and touches no fields.
     */
    void spinDelay4() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Always ends by throwing. The checked Exception created in the try is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so the method needs no throws
     * clause.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace, so a caller that catches
            // the RuntimeException reaches the Failed exception through getCause.
            throw new RuntimeException(e);
        }
    }

    void spinDelay6() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay1() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeStatus4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeStatus5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; Activity throws SuperNotCalledException if an
        // onCreate override skips the super call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's view hierarchy.
        // savedInstanceState is passed only to the superclass and is not read here.
        this.setContentView(R.layout.jia_com_tools_box_scuyht19_activity_znamdnb39);
    }

    /**
     * Returns a new Date holding the moment of construction. Two calls therefore give separate
     * mutable objects, and a caller changing one does not affect the next.
     */
    Date getCurrentDate2() {
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay7() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another copy of the clock check; with startTime 500 and rechecks of 500 and 500, it prints
     * the stood-still line.
     */
    void reportTimeStatus12() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, so code after a call runs only if the caller catches
     * RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeStatus10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeStatus13() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate1() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the three currentTimeMillis calls can return a different value, so the branch taken
     * reflects timing as well as clock state.
     */
    void reportTimeStatus9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        return new Date();
    }

    void reportTimeStatus7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped cause is a plain Exception, not a subclass, so callers cannot tell these throws
     * apart by cause type, only by where they were raised.
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeStatus8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Its cost is fixed at ten loop steps whatever the Activity's state, since it takes no input.
     */
    void spinDelay5() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay3() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportTimeStatus1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * With startTime 2000 and a first recheck of 1999 after a clock adjustment, it prints the
     * time-travelling line and skips the other two tests.
     */
    void reportTimeStatus3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date's resolution is milliseconds, taken from the same wall clock that currentTimeMillis
     * reads.
     */
    Date getCurrentDate8() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an Activity instance.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate6() {
        return new Date();
    }
}
