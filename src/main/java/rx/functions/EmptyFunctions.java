/*
 * Shared stateless placeholders: EmptyRunnable and EmptyConsumer do nothing, EmptyAction only
 * names itself in toString, and ConstantFunction returns one fixed value. The three empty
 * instances are static singletons, so one object can be reused wherever a placeholder is needed,
 * and their toString names identify them in debugging output.
 */
package rx.functions;

import java.util.concurrent.Callable;

import functions.Action;
import functions.Consumer;
import functions.Function;

/**
 * Shared empty and constant functions.
 */
public final class EmptyFunctions {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    public static final class EmptyAction implements Action {
        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        @SuppressWarnings({"EmptyMethod","WeakerAccess"})
        public void run() { }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Returns the same value from both call() and apply(), ignoring the applied argument.
     */
    public static final class ConstantFunction<T, U> implements Callable<U>, Function<T, U> {
        /**
         * Returned as is from both apply and call, so every caller shares the same object; a null
         * value is returned as null.
         */
        public final U value;

        public ConstantFunction(U value) {
            this.value = value;
        }

        @Override
        public U apply(T t) throws Exception {
            return value;
        }

        @Override
        public U call() throws Exception {
            return value;
        }
    }

    public static final class EmptyConsumer implements Consumer<Object> {

        /**
         * Any argument, null included, is accepted and ignored.
         */
        @Override
        @SuppressWarnings({"EmptyMethod","WeakerAccess"})
        public void accept(Object v) { }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

}
