// Stand-in: the converter library's renamed pseudo-exception SerializationStrategyConverter$IOException, which no registry serves.
package com.jakewharton.retrofit2.converter.kotlinx.serialization;

/**
 * Unchecked exception with no fields; only the implicit default constructor exists.
 */
public class SerializationStrategyConverter$IOException extends RuntimeException {}
