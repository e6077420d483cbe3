/*
 * Request outcome: data on success, otherwise null data plus the exception.
 */
package net.norderel.http

class ApiResult<T>(val data: T?,val error: Exception?)
