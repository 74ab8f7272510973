// kotlin.reflect.KClassifier
package qa

typealias e_2 = kotlin.reflect.KClassifier
