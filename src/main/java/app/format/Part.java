/*
 * Anything that can supply both a parser and a structure description.
 */
package app.format;

public interface Part {

    Ub.a getParser();

    Vb.q_2 getStructure();
}
