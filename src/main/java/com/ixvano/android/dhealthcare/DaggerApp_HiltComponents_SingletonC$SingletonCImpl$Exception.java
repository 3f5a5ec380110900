/*
 * Stateless unchecked exception type defined solely by extending RuntimeException.
 */
package com.ixvano.android.dhealthcare;

public class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$Exception extends RuntimeException {}
