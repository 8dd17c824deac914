/*
 * Declares an empty class with all warnings suppressed; it holds no members.
 */
package app.mhs.mahosy_v2;

@SuppressWarnings("ALL")
public class DataBindingInfo {
}
