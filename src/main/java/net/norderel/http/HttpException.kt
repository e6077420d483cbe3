/*
 * Thrown when an ApiResponse's isCodeOk() is false, carrying its code and message.
 */
package net.norderel.http

class HttpException(val code:Int ,message:String):RuntimeException(message)
