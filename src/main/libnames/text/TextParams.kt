// A lazy layout's item spacing and padding, as a measured item carries them
package text

class TextParams(val spacing: Int, val beforeContentPadding: Int, val afterContentPadding: Int)
