// The receiver type of AppUtils.process, an R8 name that no file calls a member of or hands a value as, so no call shows
// which library class it is
package j5

typealias u_2 = Any
