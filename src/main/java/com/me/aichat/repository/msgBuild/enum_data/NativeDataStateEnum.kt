package com.me.aichat.repository.msgBuild.enum_data

/** The role-config progress states sent on progressFlow; the constants are the ones the code names. */
enum class NativeDataStateEnum {
    RETRY,
    UPDATE_ACTION,
    TOAST_UPDATE_ERROR,
    TOAST_UPDATE_ERROR_NO_NETWORK,
    TOAST_UPDATE_SUCCESS,
    PARSE_ERROR,
    PARSE_OK,
    LOADING_IMAGE_PIECE_END,
    LOADING_END
}
