// Stand-in for the admin console's page script: list selection, filter row and help panel toggles.
function iscSetAll(formName, checked) {
    var form = document.getElementById(formName) || document.forms[formName];
    if (!form) return;
    for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e.type == "checkbox" && !e.disabled) e.checked = checked;
    }
}
function iscSelectAll(formName) { iscSetAll(formName, true); }
function iscDeselectAll(formName) { iscSetAll(formName, false); }
function checkChecks(box) { }
function toggle(id) {
    var e = document.getElementById(id);
    if (e) e.style.display = (e.style.display == "none") ? "" : "none";
}
function showHideFilter() { toggle("filterControls"); }
function showHidePortlet(id) { toggle(id); }
function clearFilter(formName) {
    var p = document.getElementById("searchPattern");
    if (p) p.value = "*";
}
function findTaskHelpLink(topic) { return topic; }
