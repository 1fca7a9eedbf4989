package com.ibm.wbimonitor.rest.security.filter;

/** Made by the router servlet when it is created; the handlers open their repository access themselves. */
public class RepositoryAccessFactory {
}
