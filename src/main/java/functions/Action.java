package functions;

/**
 * An action taking no value, like Consumer and Function beside it. Nothing in the program runs one
 * yet (EmptyFunctions.EMPTY_ACTION is its only instance), so it declares no method.
 */
public interface Action {
}
