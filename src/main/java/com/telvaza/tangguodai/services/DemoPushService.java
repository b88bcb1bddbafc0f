package com.telvaza.tangguodai.services;

import com.igexin.sdk.PushService;

/**
 * The push SDK's own service, run in the app's process under this name.
 */
public class DemoPushService extends PushService {
}
