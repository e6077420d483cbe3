package adapter;

/**
 * The callbacks of a native ad load; a native adapter reports through them like the other formats.
 */
public abstract class AdLoadParams extends AdRequestParams {
}
