/*
 * Gathers five kinds of standalone helpers: current-time Date factories, Hello printers that
 * ignore args, empty ten-step loops, clock comparisons that print one of three messages, and
 * methods that always end in a RuntimeException. No method reads or writes a field or calls
 * another, so each can be changed or removed without affecting the rest of the class.
 */
package com.tools.box.dummy;

import java.util.Date;

public class DummyHelperTwo {
	/**
	 * Up to three clock reads are made: start, then one for the < test and, if that fails, another
	 * for the == test. Example: start 500 and a first reread of 499 after a clock set-back prints
	 * the time-travel message and skips the second reread.
	 */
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
	/**
	 * Empty body over i = 0..9; the call returns with no observable effect.
	 */
	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Never returns normally: the try throws immediately and the catch rethrows it wrapped as
	 * unchecked.
	 */
	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Prints Hello with a line separator; args can be null since it is never touched.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Returns a Date for the current millisecond; each call allocates a new object.
	 */
	Date currentDate6() {
		return new Date();
	}
	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date currentDate1() {
		return new Date();
	}
	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate5() {
		return new Date();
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
	/**
	 * The else branch also covers a second reread that moved backward after the first passed. For
	 * example, with start 1000 and reads of 1000 then 999, the forward message prints.
	 */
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
	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date currentDate3() {
		return new Date();
	}
	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * getMessage on the thrown exception gives java.lang.Exception: Failed, taken from the cause's
	 * toString.
	 */
	void throwFailure16() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void countToTen2() {
		for (int i = 0; i < 10; i++) {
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
	public static void printHello3(String[] args) {
		System.out.println("Hello");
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
	void throwFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate8() {
		return new Date();
	}
	Date currentDate2() {
		return new Date();
	}
	Date currentDate9() {
		return new Date();
	}
	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date currentDate4() {
		return new Date();
	}
	/**
	 * Date is mutable, so a caller changing the returned value affects only that object; the next
	 * call builds a new one.
	 */
	Date currentDate10() {
		return new Date();
	}
	Date currentDate11() {
		return new Date();
	}
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate7() {
		return new Date();
	}
	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure15() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Static like the other printHello methods, so it needs no instance of this class.
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	void throwFailure3() {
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
	/**
	 * Callers may catch RuntimeException and read getCause to reach the Exception with message
	 * Failed.
	 */
	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Whichever branch runs, exactly one line is printed per call.
	 */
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
}
