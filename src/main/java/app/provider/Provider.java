/*
 * Single-method supplier whose get takes no arguments and returns an Object.
 */
package app.provider;

public interface Provider {
    Object get();
}
