/*
 * Generic one-method callback that receives a single value of type T.
 */
package app.mhs.mahosy_v2.interfaces;

public interface Handler<T>
{
    void handle(T parameter);
}
