/*
 * Holds the response data object, the user object and the access token, each empty by default.
 */
package com.example.testnavigationcopy

import org.json.JSONObject

data class ApiResponse(var data: JSONObject = JSONObject(),  var user: JSONObject = JSONObject(),var accessToken: String= "")
