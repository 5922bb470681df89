// Stand-in for AppsFlyer purchase connector (com.appsflyer:purchase-connector): Store.
package com.appsflyer.api

enum class Store {
    GOOGLE
}
