package com.me.aichat.base

abstract class BaseMviViewModel<I : Any, V : Any> : BaseViewModel()
