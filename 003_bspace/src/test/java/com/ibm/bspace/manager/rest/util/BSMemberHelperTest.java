/*
 * Tests the member helper, which finds the current user and searches users and groups in the
 * registry. With the server.security.enabled property unset, the user id comes from the
 * com.ibm.wbimonitor.UserName cookie, URL-decoded. With it set to true, the id, DN and groups come
 * from the WSCredential of the current Subject, and the cookie is ignored. The searches rely on
 * the registry's sample users and groups.
 */
package com.ibm.bspace.manager.rest.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.security.cred.WSCredential;

import java.lang.reflect.Proxy;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** Runs with server security off unless a test turns it on; the member registry is the shipped wimregistry.properties. */
class BSMemberHelperTest {

    private static HttpServletRequest request(Cookie... cookies) {
        // Proxy request whose getCookies returns the given cookies and whose every other method
        // returns null, so getUID may use only the cookies.
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (p, m, a) -> m.getName().equals("getCookies") ? cookies : null);
    }

    @Test
    void userIdComesFromTheCookieWhileSecurityIsOff() throws Exception {
        // The named cookie is found among others and its value decoded: jane%20doe becomes jane
        // doe.
        assertEquals("jane doe", BSMemberHelper.getUID(
                request(new Cookie("other", "x"), new Cookie("com.ibm.wbimonitor.UserName", "jane%20doe"))));
        // No matching cookie gives null rather than an error, as does a request with no cookies.
        assertNull(BSMemberHelper.getUID(request(new Cookie("other", "x"))));
        assertNull(BSMemberHelper.getUID(request()));
    }

    @Test
    @SuppressWarnings("removal")
    void withSecurityOnTheUserComesFromTheCredentialOfTheSubject() throws Exception {
        // hashCode and equals are answered because adding the credential to the Subject's set
        // compares it, and a null from them would fail when unboxed.
        WSCredential cred = (WSCredential) Proxy.newProxyInstance(WSCredential.class.getClassLoader(),
                new Class<?>[] {WSCredential.class}, (p, m, a) -> m.getName().equals("getSecurityName") ? "alice"
                        : m.getName().equals("getUniqueSecurityName") ? "uid=alice,o=realm"
                        : m.getName().equals("hashCode") ? 1 : m.getName().equals("equals") ? p == a[0] : null);
        Subject subject = new Subject();
        subject.getPublicCredentials().add(cred);
        // Security is on for this test only; finally clears it so the other tests see it off.
        System.setProperty("server.security.enabled", "true");
        try {
            // The calls run as the subject, so the helper finds the credential through the current
            // access control context.
            List<?> seen = Subject.doAs(subject, (PrivilegedExceptionAction<List<?>>) () -> List.of(
                    BSMemberHelper.getUID(request(new Cookie("com.ibm.wbimonitor.UserName", "bob"))),
                    BSMemberHelper.getUserDNFromWAS(),
                    BSMemberHelper.getGroupShortNames().stream().sorted().collect(Collectors.toList())));
            // bob from the cookie is ignored: the id is alice, the DN is the unique security name,
            // and the groups are sorted because their order is not fixed.
            assertEquals(List.of("alice", "uid=alice,o=realm", List.of("managers", "staff")), seen);
        } finally {
            System.clearProperty("server.security.enabled");
        }
    }

    @Test
    void searchesUsersAndGroupsInTheRegistry() throws Exception {
        // The pattern al* gives albert then alice.
        List<BSUser> users = BSMemberHelper.getAllUserDNs("al*");
        assertEquals(List.of("albert", "alice"), users.stream().map(BSUser::getUid).collect(Collectors.toList()));
        BSUser alice = users.get(1);
        assertEquals("uid=alice,o=realm", alice.getDN());
        assertEquals("Archer", alice.getSN());
        // The second argument caps the count, so 1 gives a single user.
        assertEquals(1, BSMemberHelper.getAllUserDNs("al*", 1).size());
        // Called with only the fourth argument, Baker, this finds bob alone.
        assertEquals(List.of("bob"), BSMemberHelper.getAllUserDNs(null, 0, null, "Baker", null)
                .stream().map(BSUser::getUid).collect(Collectors.toList()));
        // No match gives an empty list, not null.
        assertTrue(BSMemberHelper.getAllUserDNs("nobody").isEmpty());

        // The pattern * lists all three groups, in this order.
        assertEquals(List.of("auditors", "managers", "staff"),
                BSMemberHelper.getAllGroupDNs("*").stream().map(Group::getCN).collect(Collectors.toList()));
        assertEquals("cn=managers,o=realm", BSMemberHelper.getAllGroupDNs("man*").get(0).getDN());
    }

    @Test
    void groupsOfAUserIncludeNestedGroups() throws Exception {
        assertEquals(List.of("managers", "staff"),
                BSMemberHelper.getGroupShortNames("alice").stream().sorted().collect(Collectors.toList()));
        // bob is only in staff, so exactly one DN comes back.
        assertEquals(List.of("cn=staff,o=realm"), BSMemberHelper.getGroupDNsFromUID("bob"));
        assertTrue(BSMemberHelper.getGroupShortNames("nobody").isEmpty());
        // A string that is not a DN gives an empty list rather than an exception.
        assertTrue(BSMemberHelper.getGroupsFromUserDN("not-a-dn").isEmpty());
    }
}
