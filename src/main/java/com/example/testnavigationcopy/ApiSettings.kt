package com.example.testnavigationcopy

/** Where the backend API is reached; every request URL starts with baseUrl. */
object ApiSettings {
    var baseUrl: String = "http://203.0.113.10:8080"
}
