/*
 * Stand-in for Android's internal Predicate interface: phones up to API 29 have it in their
 * framework, and ACRA 4.11 filters the lines it reads through it, but the API 35 framework that
 * Robolectric hosts here no longer holds it.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
