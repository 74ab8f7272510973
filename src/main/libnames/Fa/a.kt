// R8 name of a library class that a first-commit file names only as a field's type; no member of it is called
package Fa

interface a
