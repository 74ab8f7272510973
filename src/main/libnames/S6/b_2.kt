// R8-merged supertype of merged classes (the payment helpers, the elements-session parser): no member that a built file calls
package S6

interface b_2
