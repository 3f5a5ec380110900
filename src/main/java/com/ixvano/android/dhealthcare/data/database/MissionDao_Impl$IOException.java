/*
 * Extends RuntimeException unchanged, so throwing it needs no throws clause anywhere.
 */
package com.ixvano.android.dhealthcare.data.database;

public class MissionDao_Impl$IOException extends RuntimeException {}
