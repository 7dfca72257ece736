// Stand-in for a service failure exception.
package app.service;

public class ServiceException extends Exception {
}
