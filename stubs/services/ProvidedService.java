// Stand-in for a provided service.
package services;
public class ProvidedService {
}
