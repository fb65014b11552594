/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Marker interface for classes that take the library's default settings; it has no members.
 */
package pl.slawas.scjdbc4jpa.core;

/**
 * Marker interface, no members.
 */
public interface ScDefaults {
}
