/*
 * Joins a User's name and lastName with a single space.
 */
@file:JvmName("UserKt")

package smartservice.mx.fielderagent.model.login

fun User.fullName(): String {
    return "$name $lastName"
}
