package ads.errors;

/**
 * Receives the errors of a load or show.
 */
public interface AdErrorHandler {

    /**
     * Called with each load or show error.
     */
    void handleError(AdErrors error);
}
