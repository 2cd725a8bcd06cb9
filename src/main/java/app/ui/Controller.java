/*
 * Declares a contract for objects that prepare, yield a result of a ResultData subtype, and
 * release.
 */
package app.ui;

import model.ResultData;

public interface Controller<T extends ResultData> {
    void prepare();
    T getResult();
    void release();
}
