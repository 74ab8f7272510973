/*
 * Type built either from a string or with no arguments.
 */
package app.text

class TextValue {

    constructor(string: String)

    constructor()
}
