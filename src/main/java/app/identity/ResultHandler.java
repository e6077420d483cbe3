/*
 * Callback pair: one method for a thrown exception, one for an InstanceLoadLimitHelper result,
 * each returning a boolean.
 */
package app.identity;

import model.InstanceLoadLimitHelper;

public interface ResultHandler {

    boolean handleException(Exception exception);

    boolean handleResult(InstanceLoadLimitHelper model);

}
