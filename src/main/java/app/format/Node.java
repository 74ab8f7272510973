/*
 * Exposes a form field together with its parser and its structure.
 */
package app.format;

public interface Node {

    FormField getField();

    Ub.a getParser();

    Vb.q_2 getStructure();
}
