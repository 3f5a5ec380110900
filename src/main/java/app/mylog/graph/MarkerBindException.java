/*
 * Unchecked exception with no members of its own; throws need no declaration.
 */
package app.mylog.graph;

public class MarkerBindException extends RuntimeException {}
