package com.example.testnavigationcopy

import kotlinx.serialization.Serializable

/** Body of POST /api/login. */
@Serializable
data class UserCredentials(val national_code: String)
