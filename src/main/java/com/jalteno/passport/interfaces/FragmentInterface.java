/*
 * Contract requiring each implementer to report a fragment name as a String.
 */
package com.jalteno.passport.interfaces;

public interface FragmentInterface<T> {

    String getFragmentName();
}
