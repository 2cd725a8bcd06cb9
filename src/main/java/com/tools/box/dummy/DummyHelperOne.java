/*
 * Collects independent helper methods; the class has no fields and no method calls another. The
 * currentDate methods each return a fresh Date for the moment of the call, and the printHello
 * methods print Hello to standard output without reading args. The countToTen methods loop ten
 * times over an empty body. The checkClock methods compare later clock readings with a first one
 * and print which relation held. Every throwFailure method ends by throwing an unchecked
 * exception, and methods with the same prefix have identical bodies.
 */
package com.tools.box.dummy;

import java.util.Date;

public class DummyHelperOne {
	/**
	 * Each call builds a new Date, so two results are distinct objects even when their millisecond
	 * values match.
	 */
	Date currentDate6() {
		return new Date();
	}
	Date currentDate3() {
		return new Date();
	}
	Date currentDate4() {
		return new Date();
	}
	Date currentDate7() {
		return new Date();
	}
	/**
	 * Static and independent of any instance; args is accepted but never read, so even null is
	 * fine.
	 */
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate1() {
		return new Date();
	}
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The loop variable counts 0 to 9 and the body is empty, so the call only spends ten
	 * iterations.
	 */
	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate5() {
		return new Date();
	}
	/**
	 * Each comparison reads the clock again, so the branches test two separate later readings
	 * against start. Example: start 1000, the first reread is 1000 so < fails, the second reread
	 * is 1001 so == fails too, and the forward message prints.
	 */
	void checkClock10() {
		long start = System.currentTimeMillis();
		// True only if the system clock was set back between reads, since currentTimeMillis
		// follows wall time and may jump.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The catch always runs because the try throws unconditionally; wrapping turns the checked
	 * Exception into an unchecked one, so no throws clause is needed.
	 */
	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The wrapper's message becomes the cause's toString, here java.lang.Exception:
			// Failed, and getCause returns the original exception.
			throw new RuntimeException(ex);
		}
	}
	Date currentDate2() {
		return new Date();
	}
	Date currentDate8() {
		return new Date();
	}
	/**
	 * The middle message needs the second reread to equal start; the first reread only has to be
	 * no lower than start.
	 */
	void checkClock8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void checkClock11() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * There is no return path; any caller that does not catch RuntimeException is ended by this
	 * call.
	 */
	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	void checkClock4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * With i < 10 the bound is exclusive, so i never reaches 10 inside the body.
	 */
	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void checkClock12() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * The new RuntimeException keeps the caught exception as its cause, so both throw sites appear
	 * when its stack trace is printed.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void checkClock6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Leaves no state behind: i is local and is discarded when the loop ends.
	 */
	void countToTen11() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
